// Stand-in for a support library's activity base with a toolbar: hands on to AppCompatActivity.
package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class BaseActivity extends AppCompatActivity {
    public static final class ToolbarActionBar {
        public final ActionBar actionBar;

        ToolbarActionBar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void disableHomeAsUp() {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ToolbarActionBar getToolbarActionBar() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ToolbarActionBar(actionBar);
    }
}
