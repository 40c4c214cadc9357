// Stand-in for the class the data-binding compiler generates into an app: DataBindingUtil loads it
// by this name and asks it for the app's binding classes, which com.prilavel.badesaba.DataBinderMapperImpl maps.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilavel.badesaba.DataBinderMapperImpl());
    }
}
