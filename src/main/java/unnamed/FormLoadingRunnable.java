/*
 * When run, hands the stored callback a result built with code 3 and a message saying the privacy
 * options form is still loading.
 */
package unnamed;

public final class FormLoadingRunnable implements Runnable {
    public final oOOoOoo0.OooO00o callback;

    public FormLoadingRunnable(oOOoOoo0.OooO00o formLoaderCallback) {
        this.callback = formLoaderCallback;
    }

    @Override
    public final void run() {
        OOO0000 build = new ResultSource(3, "Privacy options form is being loading. Please try again later.").build();
        this.callback.OooO00o(build);
    }
}
