package news;

import com.prilavel.news.ui.fragment.ShowContentNewsFragment;

/**
 * Runs one of two fragment methods: action 0 runs the HTML page content, any other value
 * refreshes it.
 */
public final class FragmentAction implements Runnable {
    public final int action;
    public final ShowContentNewsFragment fragment;

    public FragmentAction(ShowContentNewsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.fragment.runPageContentHtml();
                return;

            default:
                this.fragment.refreshPageContent();
        }
    }
}
