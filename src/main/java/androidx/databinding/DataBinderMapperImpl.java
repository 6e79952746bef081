package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; the data-binding compiler would generate it. It merges
 * the app's mapper, which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravezo.masajati.DataBinderMapperImpl());
  }
}
