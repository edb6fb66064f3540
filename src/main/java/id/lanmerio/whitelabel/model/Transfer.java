package id.lanmerio.whitelabel.model;

/**
 * A transfer option of the home: the page it opens and whether it is offered.
 */
public final class Transfer {
    private boolean active;
    private int nevigation;

    public boolean getActive() {
        return active;
    }

    public int getNevigation() {
        return nevigation;
    }
}
