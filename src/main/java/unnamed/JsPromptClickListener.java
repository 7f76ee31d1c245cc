/*
 * Dialog button handler that answers a WebView JavaScript prompt with whatever the EditText holds
 * at the moment of the click. It confirms the JsPromptResult whichever button fired it.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptClickListener implements DialogInterface.OnClickListener {

    public final JsPromptResult result;

    public final EditText editText;

    public JsPromptClickListener(JsPromptResult jsPromptResult, EditText editText) {
        this.result = jsPromptResult;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.confirm(this.editText.getText().toString());
    }
}
