/*
 * Gives typed access to the views of the main screen layout, whose root is a DrawerLayout. The
 * inflate overloads build the tree from R.layout.activity_main and pass its root to bind. bind
 * looks up each required child, throws a NullPointerException naming the first absent id, and
 * otherwise constructs the binding. The address, locality, coordinate and location text views, the
 * logout button and the location switch are handed out only as references; nothing here reads or
 * writes their contents.
 */
package com.gallafen.currentlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.currentlocation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Every public field except main comes from a lookup inside rootView; main is the same
 * DrawerLayout object as rootView.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final TextView addressTV;
    /**
     * Typed as plain View, so bind needs no cast and a view of any class carrying the borderLine
     * id is accepted.
     */
    public final View borderLine;
    public final AppCompatButton btnLogout;
    public final TextView gender;
    public final TextView latitudeTV;
    public final TextView localityTV;
    public final TextView locationTV;
    public final TextView longitudeTV;
    public final DrawerLayout main;
    public final TextView name;
    public final ImageButton navButton;
    public final LinearLayout profilehead;
    private final DrawerLayout rootView;
    public final ShapeableImageView studentProfileProfileImageview;
    public final MaterialSwitch switchLocation;
    /**
     * This is the platform android.widget.Toolbar, not the AndroidX one, so the layout's view with
     * this id must be of that class or bind's cast fails.
     */
    public final Toolbar toolbarHead;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no looked-up field of a
     * constructed instance is null.
     */
    private ActivityMainBinding(DrawerLayout rootView, TextView addressTV, View borderLine, AppCompatButton btnLogout, TextView gender, TextView latitudeTV, TextView localityTV, TextView locationTV, TextView longitudeTV, DrawerLayout main, TextView name, ImageButton navButton, LinearLayout profilehead, ShapeableImageView studentProfileProfileImageview, MaterialSwitch switchLocation, Toolbar toolbarHead) {
        this.rootView = rootView;
        this.addressTV = addressTV;
        this.borderLine = borderLine;
        this.btnLogout = btnLogout;
        this.gender = gender;
        this.latitudeTV = latitudeTV;
        this.localityTV = localityTV;
        this.locationTV = locationTV;
        this.longitudeTV = longitudeTV;
        this.main = main;
        this.name = name;
        this.navButton = navButton;
        this.profilehead = profilehead;
        this.studentProfileProfileImageview = studentProfileProfileImageview;
        this.switchLocation = switchLocation;
        this.toolbarHead = toolbarHead;
    }

    @Override
    public DrawerLayout getRoot() {
        // Returns the root as a DrawerLayout, narrowed from ViewBinding's View so callers can use
        // drawer methods without casting.
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; the
     * inflater itself never attaches, so the root is added at most once.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order and stop at the first null; id is reassigned before each
     * one so the final throw reports exactly the view that broke the chain.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.addressTV;
        TextView addressTV = (TextView) ViewBindings.findChildViewById(rootView, id);
        View borderLine;
        // Two lookups share one condition. If addressTV is null, the && short-circuits before id
        // is reassigned, so the error names R.id.addressTV. If addressTV exists but borderLine
        // does not, id already holds R.id.borderLine when the condition fails.
        if (addressTV != null && (borderLine = ViewBindings.findChildViewById(rootView, (id = R.id.borderLine))) != null) {
            id = R.id.btn_logout;
            AppCompatButton btnLogout = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLogout != null) {
                id = R.id.gender;
                TextView gender = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (gender != null) {
                    id = R.id.latitudeTV;
                    TextView latitudeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (latitudeTV != null) {
                        id = R.id.localityTV;
                        TextView localityTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (localityTV != null) {
                            id = R.id.location_TV;
                            TextView locationTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (locationTV != null) {
                                id = R.id.longitudeTV;
                                TextView longitudeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (longitudeTV != null) {
                                    // The root itself serves as main, so it is cast rather than
                                    // looked up; a root that is not a DrawerLayout fails here with
                                    // a ClassCastException.
                                    DrawerLayout main = (DrawerLayout) rootView;
                                    id = R.id.name;
                                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (name != null) {
                                        id = R.id.nav_button;
                                        ImageButton navButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                        if (navButton != null) {
                                            id = R.id.profilehead;
                                            LinearLayout profilehead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (profilehead != null) {
                                                id = R.id.studentProfile_profileImageview;
                                                ShapeableImageView studentProfileProfileImageview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (studentProfileProfileImageview != null) {
                                                    id = R.id.switch_location;
                                                    MaterialSwitch switchLocation = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                    if (switchLocation != null) {
                                                        id = R.id.toolbarHead;
                                                        Toolbar toolbarHead = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                        if (toolbarHead != null) {
                                                            return new ActivityMainBinding((DrawerLayout) rootView, addressTV, borderLine, btnLogout, gender, latitudeTV, localityTV, locationTV, longitudeTV, main, name, navButton, profilehead, studentProfileProfileImageview, switchLocation, toolbarHead);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here; getResourceName converts the int id to its
        // full resource name, which ends in location_TV when that view is the one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
