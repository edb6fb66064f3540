/*
 * Runs the purchase that waits on a voucher: the home's bottom sheet calls invoke with the text
 * the user entered, and invoke opens that product's purchase on the home fragment.
 */
package unnamed;

import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.view.mainmenu.webview.WebViewHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Product actions of the home. 19: opens the purchase of a product with the voucher entered in
 * the sheet.
 */
public final class ProductClickAction implements Function1 {
    /**
     * The group and product are captured when the action is made, so the purchase opens for the
     * product that was tapped.
     */
    public final WebViewHomeFragment fragment;
    public final HomeProductGroup group;
    public final HomeProduct product;
    public final int type;

    public ProductClickAction(WebViewHomeFragment fragment, HomeProductGroup group, HomeProduct product, int type) {
        this.fragment = fragment;
        this.group = group;
        this.product = product;
        this.type = type;
    }

    /**
     * Kotlin's Function1 contract, so the result has to be Unit.INSTANCE rather than null.
     */
    @Override
    public Object invoke(Object voucher) {
        // The argument must be a String or null, or the cast throws; the last argument is always
        // null here.
        this.fragment.openPurchase(this.group, this.product, (String) voucher, null);
        return Unit.INSTANCE;
    }
}
