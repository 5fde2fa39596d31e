// Stand-in for the enviews library's ENDownloadView (a loading indicator), which no registry
// serves here; a plain View that draws nothing, so layouts that declare one still inflate.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library's animated indicator.
 */
public class ENDownloadView extends View {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
