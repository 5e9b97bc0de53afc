/*
 * Holds a preview cell's binding and its adapter, and gives the image a click listener built with
 * code 20 and this holder.
 */
package app.gallery;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o1_2;

import requests.NameRequester;

import com.facebook.t_2;

public final class PreviewViewHolder extends o1_2 {
	public static final int MODE_DEFAULT = 0;
	public final NameRequester binding;
	public final PreviewAdapter adapter;

	public PreviewViewHolder(PreviewAdapter adapter, ConstraintLayout root) {
		super(root);

		this.adapter = adapter;
		// The binding is made again from root, so this holder's fields point at the inflated
		// cell's views.
		binding = NameRequester.bind(root);
		((ImageView) binding.imageView).setOnClickListener(new t_2(20, this));
	}
}
