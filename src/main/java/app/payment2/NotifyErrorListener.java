package app.payment2;

public final class NotifyErrorListener implements l0.o_2.a_2 {

    public StatusNotifier statusNotifier;

    public NotifyErrorListener(StatusNotifier statusNotifier) {
        this.statusNotifier = statusNotifier;
    }

    @Override
    public void a(l0.s_2 error) {
        statusNotifier.notifyListeners(-1, true);
    }
}
