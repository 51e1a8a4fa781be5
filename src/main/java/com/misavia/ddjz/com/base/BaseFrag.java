/*
 * Empty base fragment that adds nothing to the support Fragment.
 */
package com.misavia.ddjz.com.base;

import android.support.v4.app.Fragment;

public class BaseFrag extends Fragment {
}
