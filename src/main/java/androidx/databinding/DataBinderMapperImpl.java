package androidx.databinding;

/**
 * The root mapper that DataBindingUtil asks: the app's module mappers, each with the mappers it
 * depends on (a mapper listed twice is added once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.friend.DataBinderMapper());
        addMapper(new app.binding3.LayoutBinderMapper());
        addMapper(new app.binding4.LocationDataBinderMapper());
        addMapper(new app.binding2.LayoutBinderMapper());
        addMapper(new app.popup.PopupDataBinderMapper());
    }
}
