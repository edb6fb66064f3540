package id.lanmerio.whitelabel.view.account;

import java.io.File;

import unnamed.BaseFragment;

/**
 * The outlet screen: its name, an optional logo image and whether to remove the brand.
 */
public final class AccountOutletFragment extends BaseFragment {
    public File imageFile;
    public boolean deleteBrand;
}
