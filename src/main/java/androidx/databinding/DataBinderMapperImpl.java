/*
 * Merges the mapper from the presentation.main package into data binding's layout lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvedex.abook.presentation.main.DataBinderMapperImpl());
  }
}
