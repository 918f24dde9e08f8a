package androidx.databinding;

/**
 * The class DataBindingUtil instantiates (its static sMapper). databinding-runtime refers to it
 * but does not ship it: the data-binding compiler writes it into the app. addMapper also adds
 * every mapper of the app mapper's collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvera.globter.DataBinderMapperImpl());
  }
}
