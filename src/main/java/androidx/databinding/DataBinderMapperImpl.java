package androidx.databinding;

/** What data binding would generate: the app-level mapper that DataBindingUtil loads by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalnelor.attachment.DataBinderMapperImpl());
  }
}
