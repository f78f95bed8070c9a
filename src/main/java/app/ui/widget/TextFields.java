/*
 * Holds year, month, day, hour and minute as text in ObservableField objects for data binding. The
 * constructor sets their first values; later set calls on a field notify any views bound to it.
 */
package app.ui.widget;

import androidx.databinding.ObservableField;

public class TextFields {
    public ObservableField<String>year=new ObservableField<>();
    public ObservableField<String>month=new ObservableField<>();
    public ObservableField<String>day=new ObservableField<>();
    public ObservableField<String>hour=new ObservableField<>();
    public ObservableField<String>minute=new ObservableField<>();

    public TextFields(String year, String month, String day, String hour, String minute) {
        this.year.set(year);
        this.month.set(month);
        this.day.set(day);
        this.hour.set(hour);
        this.minute.set(minute);
    }
}
