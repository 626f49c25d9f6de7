/*
 * Runs one of two kinds of click behavior chosen by kind. Kinds 0 and 1 put a donation method's
 * identifier on the clipboard, store the method's id in state2, and launch a coroutine in the
 * given scope that receives the same method and state. These two kinds differ only in the task
 * class they launch. Kind 2 walks a chain of states and changes only the first one that applies on
 * each call. It reaches the stored Function0 only once nothing else is left to undo.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import app.data.responses.DonationMethod;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import java.util.Collections;

/**
 * The fields are typed Object because the two constructors store different types. For kind 2,
 * source is a Function0 and state and counter are MutableStates. For kinds 0 and 1, source is an
 * AndroidClipboardManager, state a DonationMethod and counter a CoroutineScope.
 */
public final class CounterAction implements Function0 {
    public final int kind;
    public final Object source;
    public final Object state;
    public final Object counter;
    public final MutableState state2;

    public CounterAction(Function0 source, MutableState state2, MutableState state, MutableState counter) {
        this.kind = 2;
        this.source = source;
        this.state2 = state2;
        this.state = state;
        this.counter = counter;
    }

    /**
     * Here the caller passes the kind, while the other constructor fixes it at 2.
     */
    public CounterAction(ClipboardManager source, DonationMethod state, CoroutineScope counter, MutableState state2, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
        this.counter = counter;
        this.state2 = state2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DonationMethod method = (DonationMethod) this.state;
                // The annotated string carries only the identifier text, with empty span and
                // paragraph lists.
                AnnotatedString request = new AnnotatedString(method.getIdentifier(), Collections.emptyList(), Collections.emptyList());
                ((ClipboardManager) source).setText(request);

                Integer id = method.getId();
                MutableState state2 = this.state2;
                // The id is stored before the task is launched, so the state already holds it when
                // the task receives state2.
                state2.setValue(id);

                ClearMessageAfterDelay task = new ClearMessageAfterDelay(method, state2, null);
                // Launched with EmptyCoroutineContext and CoroutineStart.DEFAULT, so the task runs
                // in the scope's own context and is scheduled right away. invoke returns without
                // waiting for it.
                BuildersKt.launch((CoroutineScope) this.counter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                break;

            case 1:
                method = (DonationMethod) this.state;
                request = new AnnotatedString(method.getIdentifier(), Collections.emptyList(), Collections.emptyList());
                ((ClipboardManager) source).setText(request);

                id = method.getId();
                state2 = this.state2;
                state2.setValue(id);

                // Same steps as kind 0, except that the launched task is ClearStatusAfterDelay.
                ClearStatusAfterDelay statusTask = new ClearStatusAfterDelay(method, state2, null);
                BuildersKt.launch((CoroutineScope) this.counter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, statusTask);
                break;

            default:
                // Back handling: close what is open first, then step the counter down, else leave.
                state2 = this.state2;

                if (AccountScreens.readBooleanState(state2)) {
                    state2.setValue(Boolean.FALSE);
                    break;
                }

                MutableState flagState = (MutableState) this.state;
                if (AccountScreens.readFlagState(flagState)) {
                    flagState.setValue(Boolean.FALSE);
                    break;
                }

                MutableState counterState = (MutableState) this.counter;
                // Only counts above 1 are decremented, so this path never takes the counter below
                // 1. For example, 3 becomes 2 and 2 becomes 1, and at 1 the stored callback runs
                // instead.
                if (((Number) counterState.getValue()).intValue() > 1) {
                    counterState.setValue(((Number) counterState.getValue()).intValue() - 1);
                    break;
                }

                ((Function0) source).invoke();
                break;
        }

        return Unit.INSTANCE;
    }
}
