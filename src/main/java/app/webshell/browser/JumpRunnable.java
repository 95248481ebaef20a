/*
 * Runnable that calls MainActivity.jump(), so the jump can be posted or delayed.
 */
package app.webshell.browser;

class JumpRunnable implements Runnable {
    final MainActivity mainActivity;

    JumpRunnable(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void run() {
        this.mainActivity.jump();
    }
}
