/*
 * Represents one gallery photo by its path or URL, its file name, a cloud flag and a selection
 * flag. Identity depends only on Name, so equals, hashCode and list lookups treat two items with
 * the same file name as the same photo, whatever their paths. getUri turns the path into a web or
 * content Uri, or into a FileProvider Uri for a local file.
 */
package com.galvator.mytreat.ui.gallery;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import annotations.Exclude;

import java.io.File;
import java.util.Objects;

import api.ApiEndpoints;

public class GalleryItem {
    /** Local path or URL of the item **/
    @Exclude
    public String Path = "-";

    /**
     * Used as a wrapper to represent CheckBox status
     */
    @Exclude
    public boolean Checked = false;

    public boolean Cloud = false;

    public String Name = "";

    public GalleryItem() {
    }

    /**
     * The name is the last segment of the parsed path; for example, "/sdcard/a/b.jpg" gives
     * "b.jpg". An empty path leaves Name empty, and a path with no segments gives an empty name
     * rather than null.
     */
    public GalleryItem(String strPath) {
        Path = strPath;
        if (!Path.isEmpty()) {
            Uri uri = Uri.parse(Path);
            if (uri != null) {
                Name = uri.getLastPathSegment();
                if (Name == null) Name = "";
            }
        }
    }

    public GalleryItem(String name, String uri) {
        Name = name;
        Path = uri;
    }

    public static @NonNull GalleryItem create(@NonNull String hostId,
                                              @NonNull String eventUid, @NonNull String photoName) {
        // With hostId "h1", eventUid "e1" and photoName "x.jpg", the path is the prefix followed
        // by "h1/e1/x.jpg", and Name becomes "x.jpg".
        String path = String.format("%s%s/%s/%s", ApiEndpoints.photoStoragePrefix, hostId,
                eventUid, photoName);
        return new GalleryItem(path);
    }

    public final Uri getUri() {
        String path = Path;
        Uri uri = Uri.parse(path);
        uri.toString();
        if (path.startsWith("https:/") || path.startsWith("http:/")
                || path.startsWith("content:/")) {
            return Uri.parse(path);
        }
        return FileProvider.getUriForFile(FrameworkApplication.getContext(),
                ApiEndpoints.getString(R.string.my_authority), new File(path));
    }

    @Override
    public final GalleryItem clone() {
        // Uses the two-argument constructor, so Name is copied as it is instead of being derived
        // again from Path.
        GalleryItem item = new GalleryItem(Name, Path);
        item.Cloud = Cloud;
        return item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GalleryItem)) return false;
        GalleryItem that = (GalleryItem) o;
        return Objects.equals(Name, that.Name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Name);
    }

    @NonNull
    @Override
    public final String toString() {
        return "GalleryItem{"
                + "Name='"
                + Name
                + '\''
                + ", Path='"
                + Path
                + '\''
                + ", Checked="
                + Checked
                + ", Cloud="
                + Cloud
                + '}';
    }
}
