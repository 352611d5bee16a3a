/*
 * The runtime constructs this entry-point mapper; it merges the app's mapper, and that mapper's
 * dependencies bring in the rest.
 */
package androidx.databinding;

/**
 * databinding-runtime's DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()}:
 * the data binding compiler generates this class in the app; here it is written by hand. The app's
 * mapper brings in the library mappers through its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.teltavik.nationalreading.DataBinderMapperImpl());
  }
}
