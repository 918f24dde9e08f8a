// Stand-in for the Carbon UI library's data-binding mapper (tk.zielony:carbon is not served).
// The app's DataBinderMapperImpl.collectDependencies() creates it; no layout uses Carbon, so it
// maps nothing and MergedDataBinderMapper moves on to the next mapper.
package carbon;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
