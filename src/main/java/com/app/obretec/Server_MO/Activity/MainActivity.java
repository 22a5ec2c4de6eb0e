/*
 * Declares the main screen's view, dialog, adapter and session fields. Its lifecycle overrides and
 * four helper methods have no Java bodies; they are declared native and bound when the class is
 * loaded. All behaviour, including saving state, handling back presses and the ad-event handler,
 * therefore comes from the bound implementations rather than from this file.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import core.AdEvent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import pager.MainPagerAdapter;

import session.SessionManager;

import util.BannerLoader;

public class MainActivity extends AppCompatActivity {
    public static final int E0;
    public TextView A;
    public boolean A0;
    public FrameLayout B0;
    public String C0;
    public Dialog D;
    public String D0;
    public SessionManager E;
    public LinearLayout F;
    public LinearLayout G;
    public LinearLayout H;
    public LinearLayout I;
    public LinearLayout J;
    public LinearLayout K;
    public LinearLayout L;
    public LinearLayout M;
    public LinearLayout N;
    public LinearLayout O;
    public LinearLayout P;
    public LinearLayout Q;
    public LinearLayout R;
    public LinearLayout S;
    public LinearLayout T;
    public LinearLayout U;
    public LinearLayout V;
    public LinearLayout W;
    public LinearLayout X;
    public LinearLayout Y;
    public BannerLoader Z;
    public RelativeLayout a0;
    public MainPagerAdapter b0;
    public ImageView c0;
    public ImageView d0;
    public ImageView e0;
    public ImageView f0;
    public ImageView g0;
    public ImageView h0;
    public ImageView i0;
    public ImageView j0;
    public ImageView k0;
    public ImageView l0;
    public ImageView m0;
    public ImageView n0;
    public ImageView o0;
    public ImageView p0;
    public ImageView q0;
    public ImageView r0;
    public ImageView s0;
    public ImageView t0;
    public ImageView u0;
    public ImageView v0;
    public ExtendedFloatingActionButton w0;
    public long x;
    public int x0;
    public BottomNavigationView y;
    public Dialog y0;
    public TextView z;
    public String z0;
    public final ArrayList B = new ArrayList();
    public final ArrayList C = new ArrayList();

    @Override
    public final native void onSaveInstanceState(Bundle outState);

    @Override
    public final native void onRestoreInstanceState(Bundle savedInstanceState);

    @Override
    public final native void onResume();

    @Override
    public final native void onBackPressed();

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    public final native void v();

    public final native void u(String xToken);

    public final native void w(int selectedItemId);

    public final native void t(AdEvent e);

    // The methods above are implemented in native code registered here
    static {
        E0 = 0;
        // Runs in the static initializer, so binding is finished before any instance exists;
        // calling a native method with nothing bound would throw UnsatisfiedLinkError.
        DtcLoader.registerNativesForClass(0, MainActivity.class);
        // Runs after registration, so it sees the class with its methods already bound.
        Hidden0.special_clinit_0_100(MainActivity.class);
    }
}
