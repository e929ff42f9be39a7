package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name; it delegates to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, because DataBindingUtil creates this class by name rather than by a call.
     */
    DataBinderMapperImpl() {
        // The app's mapper resolves every layout of this app.
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
