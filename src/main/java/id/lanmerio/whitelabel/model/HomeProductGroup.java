package id.lanmerio.whitelabel.model;

import java.util.ArrayList;

/**
 * A product category of the home screen, its products and the purchase page that sells them.
 */
public final class HomeProductGroup {
    private ArrayList<HomeProduct> list;
    private String category;
    private int page;

    public ArrayList<HomeProduct> getList() {
        return list;
    }

    public String getCategory() {
        return category;
    }

    public int getPage() {
        return page;
    }
}
