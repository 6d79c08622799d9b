package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges this app's mapper with the mappers of the libraries
 * that app mapper names in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrolia.social.games.DataBinderMapperImpl());
  }
}
