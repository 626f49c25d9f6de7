/*
 * Undoes one registration when dispose runs; kind picks which one, and target is what the listener
 * was attached to. Kind 0 removes a lifecycle observer. Kinds 4 and 5 unregister component
 * callbacks, and kind 3 decrements a shared count and detaches view listeners at zero. Kinds 1, 2
 * and 6 hand the listener to members of their targets. Other kinds cancel a stored press.
 */
package app.ui.screens;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;

import java.util.WeakHashMap;

public final class DisposableEffectHandle implements H.I_2 {
    /**
     * Kinds 0 to 6 each have their own case; any other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object listener;

    public DisposableEffectHandle(Object target, int kind, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        Object listener = this.listener;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((androidx.lifecycle.LifecycleOwner) target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) listener);
                return;
            case 1:
                ((m.P_2) target).a.m((m.M_2) listener);
                return;
            case 2:
                ((m.o0) target).g.remove((m.l0_2) listener);
                return;
            case 3: {
                // state.s drops on every dispose, and only the call that reaches 0 clears the
                // view's entries and removes state.t. For example, from 2 the first dispose leaves
                // 1 and does nothing else.
                r.g0_2 state = (r.g0_2) target;
                // Detach the view listeners once the last user is gone.
                if (--state.s == 0) {
                    WeakHashMap map = a1.s_2.a;
                    a1.l_2.u((View) listener, null);
                    a1.s_2.b((View) listener, null);
                    ((View) listener).removeOnAttachStateChangeListener(state.t);
                }
                return;
            }
            case 4:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) listener);
                return;
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) listener);
                return;
            case 6:
                ((t.P_2) target).c.add(listener);
                return;
            default:
                // If a press is stored, a Cancel for it is emitted and the state cleared. If none
                // is stored, nothing is emitted.
                MutableState state = (MutableState) target;
                PressInteraction.Press cameraX = (PressInteraction.Press) state.getValue();
                if (cameraX != null) {
                    PressInteraction.Cancel adapter = new PressInteraction.Cancel(cameraX);
                    MutableInteractionSource viewModelFactory = (MutableInteractionSource) listener;
                    // A null interaction source skips the emit, but the stored press is still
                    // cleared below.
                    if (viewModelFactory != null) {
                        viewModelFactory.tryEmit(adapter);
                    }
                    state.setValue(null);
                }
                return;
        }
    }
}
