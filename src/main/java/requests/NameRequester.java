package requests;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galvator.mytreat.R;

import listeners.ClickListener;

/**
 * Two things under one name.
 * <p>
 * The name dialog (kind 18): show(root, name) asks the user for the name others see, with the
 * text field pre-filled with the name known so far. An empty name is refused: the dialog stays
 * open and marks the field. A name is handed to the listener (the confirm ClickListener), which
 * stores and sends it.
 * <p>
 * A small view binding: bind(view) finds the child views of the row layouts it is used with
 * (filter_item: radio, icon, label; app_intro_item and photos_preview_item: imageView,
 * titleView, descriptionView, moreLabel; tip_who_item_action: chatButton, deleteButton,
 * cancelButton; exits: button). The four-view constructor holds a screen's views: kind 14 the
 * profile tabs (root, loading, first = tabs, second = pager), kind 17 the tip share row (root,
 * labelOne..labelThree). getRoot() is the root view.
 */
public final class NameRequester {
    public final int kind;
    public ClickListener listener;
    public AlertDialog dialog;
    public EditText nameField;

    public View root;
    public View loading;
    public View first;
    public View second;
    public View labelOne;
    public View labelTwo;
    public View labelThree;
    public View radio;
    public View icon;
    public View label;
    public View imageView;
    public View titleView;
    public View descriptionView;
    public View moreLabel;
    public View chatButton;
    public View deleteButton;
    public View cancelButton;
    public View button;

    public NameRequester(int kind) {
        this.kind = kind;
    }

    public NameRequester(View root, View a, View b, View c, int kind) {
        this.kind = kind;
        this.root = root;
        if (kind == 14) {
            loading = a;
            first = b;
            second = c;
        } else {
            labelOne = a;
            labelTwo = b;
            labelThree = c;
        }
    }

    public static NameRequester bind(View view) {
        NameRequester binding = new NameRequester(0);
        binding.root = view;
        binding.radio = view.findViewById(R.id.check);
        binding.icon = view.findViewById(R.id.icon);
        binding.label = view.findViewById(R.id.name);
        binding.imageView = view.findViewById(R.id.image);
        binding.titleView = view.findViewById(R.id.title);
        binding.descriptionView = view.findViewById(R.id.description);
        binding.moreLabel = view.findViewById(R.id.more);
        binding.chatButton = view.findViewById(R.id.chatNowAction);
        binding.deleteButton = view.findViewById(R.id.delete);
        binding.cancelButton = view.findViewById(R.id.cancel);
        binding.button = view.findViewById(R.id.exit);
        return binding;
    }

    public final View build() {
        return root;
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T getRoot() {
        return (T) root;
    }

    public final void show(View parent, String name) {
        Context context = parent.getContext();
        if (dialog == null) {
            nameField = new EditText(context);
            nameField.setSingleLine(true);
            nameField.setHint(R.string.name_hint);
            dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.name_hint)
                    .setView(nameField)
                    .setCancelable(false)
                    .setPositiveButton(R.string.save, null)
                    .create();
            dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> confirm()));
        }
        nameField.setText(name);
        nameField.setSelection(nameField.getText().length());
        dialog.show();
    }

    private void confirm() {
        String typed = nameField.getText().toString().trim();
        if (typed.isEmpty()) {
            nameField.setError(nameField.getContext().getString(R.string.name_hint));
            return;
        }
        dialog.dismiss();
        if (listener != null) {
            listener.onNameEntered(typed);
        }
    }
}
