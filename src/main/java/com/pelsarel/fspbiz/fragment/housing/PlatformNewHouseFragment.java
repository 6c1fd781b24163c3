package com.pelsarel.fspbiz.fragment.housing;

import android.support.v4.app.Fragment;

import com.pelsarel.fspbiz.weight.ScreeningMenu;

/**
 * An older page of the platform's houses with a drop-down filter menu, kept for its committed view
 * binding; nothing opens it (the platform houses are PlatformHouseActivity).
 */
public class PlatformNewHouseFragment extends Fragment {
    /**
     * Named and package-visible as the committed view binding writes it.
     */
    ScreeningMenu mDropDownMenu;
}
