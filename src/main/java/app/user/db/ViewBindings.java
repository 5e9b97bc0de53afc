/*
 * Holds a variant tag and six untyped slots that are reused for unrelated groups. Variant 3 holds
 * views of the change-password layout and variant 4 views of the profile layout. Variant 0 holds
 * user-table statements for a Database, and variant 1 holds an application context, a tag, a map
 * and a package-version string. The slot names fit only the password layout, so callers must read
 * slots by position and variant. The static bind methods look up each required child and throw,
 * naming the first one not found.
 */
package app.user.db;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.f_2;
import com.galvator.mytreat.R;

import adapters.EntityAdapter;

import logging.LogLevels;

import packages.PackageLookup;

import database.Database;

import java.util.TreeMap;

public final class ViewBindings {
    public final int variant;
    public final Object root;
    public final Object cancelButton;
    public final Object changeButton;
    public Object newPasswordField;
    public Object oldPasswordField;
    public final Object usernameField;

    /**
     * Variant 1: root holds the application context, cancelButton the tag, changeButton an empty
     * TreeMap, and usernameField the package name joined to its version name.
     */
    public ViewBindings(Context context, String tag) {
        this.variant = 1;
        this.cancelButton = tag;
        this.changeButton = new TreeMap();
        this.root = context.getApplicationContext();
        String packageName = context.getPackageName();
        String uaSignature = null;
        try {
            // Example: package pkg at version 2.1 gives pkg-2.1; if the package lookup fails, the
            // suffix is missing instead.
            uaSignature = packageName + "-" + PackageLookup.from(context).getPackageInfo(0, context.getPackageName()).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogLevels.check(6);
            uaSignature = String.valueOf(packageName).concat("-missing");
        }
        this.usernameField = uaSignature;
    }

    /**
     * All three branches return the same cast, so root must be a ConstraintLayout or the cast
     * throws ClassCastException.
     */
    public final ConstraintLayout getRoot() {
        switch (this.variant) {
            case 6:
                return (ConstraintLayout) this.root;
            case 7:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }


    /**
     * Lookups run in order and stop at the first null, and id still holds that lookup's resource
     * id, so the exception names that view. Example: cancel found but change absent gives a
     * message naming R.id.change.
     */
    public static ViewBindings bindChangePassword(View view) {
        TextView cancel = null;
        int id = R.id.cancel;
        cancel = (TextView) f_2.h(id, view);
        if (cancel != null) {
            TextView change = null;
            id = R.id.change;
            change = (TextView) f_2.h(id, view);
            if (change != null) {
                EditText newPassword = null;
                id = R.id.new_password;
                newPassword = (EditText) f_2.h(id, view);
                if (newPassword != null) {
                    EditText oldPassword = null;
                    id = R.id.old_password;
                    oldPassword = (EditText) f_2.h(id, view);
                    if (oldPassword != null) {
                        EditText username = null;
                        id = R.id.username;
                        username = (EditText) f_2.h(id, view);
                        if (username != null) {
                            // The root view itself is cast, so this binder fits only a layout
                            // whose root is a LinearLayout.
                            LinearLayout linearLayout = (LinearLayout) view;
                            return new ViewBindings(linearLayout, cancel, change, newPassword, oldPassword, username, 3);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same pattern for the profile layout with a RelativeLayout root; avatar, bio, connect, name
     * and username fill the five slots in that order.
     */
    public static ViewBindings bindProfile(View view) {
        ImageView avatar = null;
        int id = R.id.avatar;
        avatar = (ImageView) f_2.h(id, view);
        if (avatar != null) {
            TextView bio = null;
            id = R.id.bio;
            bio = (TextView) f_2.h(id, view);
            if (bio != null) {
                TextView connect = null;
                id = R.id.connect;
                connect = (TextView) f_2.h(id, view);
                if (connect != null) {
                    TextView name = null;
                    id = R.id.name;
                    name = (TextView) f_2.h(id, view);
                    if (name != null) {
                        TextView username = null;
                        id = R.id.username;
                        username = (TextView) f_2.h(id, view);
                        if (username != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            return new ViewBindings(relativeLayout, avatar, bio, connect, name, username, 4);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ViewBindings(ViewGroup rootView, Object cancelButton, Object changeButton, Object newPasswordField, Object oldPasswordField, Object usernameField, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.changeButton = changeButton;
        this.newPasswordField = newPasswordField;
        this.oldPasswordField = oldPasswordField;
        this.usernameField = usernameField;
    }

    /**
     * Variant 0 pairs the database with an EntityAdapter and four statements: delete by Id, full
     * update by Id, delete all users, and delete by FbId.
     */
    public ViewBindings(Database database) {
        this.variant = 0;
        this.root = database;
        this.cancelButton = new EntityAdapter(this, database, 9);
        this.changeButton = new UserWriteStatement(database, 0);
        this.newPasswordField = new UserWriteStatement(database, 1);
        this.oldPasswordField = new UserDeleteStatement(database, 0);
        this.usernameField = new UserDeleteStatement(database, 1);
    }
}
