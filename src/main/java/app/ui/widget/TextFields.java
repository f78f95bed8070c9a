package app.ui.widget;

import androidx.databinding.ObservableField;

/**
 * Holds five observable strings for data binding. Each constructor argument, null included,
 * becomes the first value of its field.
 */
public class TextFields {
    public ObservableField<String>title=new ObservableField<>();
    public ObservableField<String>subtitle=new ObservableField<>();
    public ObservableField<String>hint=new ObservableField<>();
    public ObservableField<String>message=new ObservableField<>();
    public ObservableField<String>footer=new ObservableField<>();

    public TextFields(String title, String subtitle, String hint, String message, String footer) {
        this.title.set(title);
        this.subtitle.set(subtitle);
        this.hint.set(hint);
        this.message.set(message);
        this.footer.set(footer);
    }
}
