/*
 * Application settings; has_custom_template is an Integer, so it reads null when absent.
 */
package id.lanmerio.whitelabel.modelnetwork;

public final class ApplicationData {
    private Integer has_custom_template;

    public Integer getHas_custom_template() {
        return has_custom_template;
    }
}
