/*
 * Groups an ImageView, two RadioButtons and an EditText for a search options view; it performs no
 * lookups and has no root field, so the caller supplies all four views.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

public final class SearchOptionsBinding {
  
  public final ImageView icon;
  
  public final RadioButton radioFirst;
  
  public final RadioButton radioSecond;
  
  public final EditText input;

  public SearchOptionsBinding(ImageView icon, RadioButton radioFirst, RadioButton radioSecond, EditText input) {
    this.icon = icon;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.input = input;
  }
}
