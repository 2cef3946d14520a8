// Library code (the material bottom sheet drag handle's accessibility command) merged into the app's FunctionAdapter.java, kept out of the build.
package app.actions2;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

/** The member of FunctionAdapter that serves the material library, as it was. */
public final class FunctionAdapterMerged implements Y1.p_2 {
    public Object target;

    @Override
    public boolean f(View view) {
        int i = BottomSheetDragHandleView.K;
        return ((BottomSheetDragHandleView) this.target).a();
    }

}
