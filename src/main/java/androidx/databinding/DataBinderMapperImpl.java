package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it holds the app's mapper, which adds its own
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welleren.vcpatient.DataBinderMapperImpl());
  }
}
