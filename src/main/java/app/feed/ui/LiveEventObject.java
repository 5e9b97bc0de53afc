/*
 * Live-feed event that adds the shareVisible flag; loadFromFile returns this same instance after
 * loading.
 */
package app.feed.ui;

import com.galvator.mytreat.ui.home.HomeEventObject;

public final class LiveEventObject
	extends HomeEventObject {
	
	public boolean shareVisible = false;
	
	@Override
	public final HomeEventObject loadFromFile() {
		super.loadFromFile();
		return this;
	}
}
