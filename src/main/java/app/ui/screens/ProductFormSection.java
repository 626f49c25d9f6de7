/*
 * Wraps two composable screens as a Function2 of composer and changed int. Variant 0 calls
 * AccountScreens.ProductDetailContent with a search result, store name, two functions and a
 * Function1. Every other variant calls AccountScreens.ProfileScreen with four functions and an
 * AuthRepository. Arguments are parked in shared Object fields and cast back in invoke.
 */
package app.ui.screens;

import kotlin.Unit;
import app.auth.AuthRepository;
import app.data.responses.SearchResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductFormSection implements Function2<Object, Object, Object> {
    public final int variant;
    public final Function0<Object> header;
    public final Function0<Object> footer;
    public final Object owner;
    public final Object text;
    public final Object content;
    public final int changedFlags;

    /**
     * The text, content and footer parameters land in footer, owner and text. The default branch
     * reads header, footer, owner and text in that order, so ProfileScreen still receives the four
     * functions in constructor order.
     */
    public ProductFormSection(Function0<Object> header, Function0<Object> text, Function0<Object> content, Function0<Object> footer, AuthRepository onToggleAdmin, int changed) {
        this.variant = 1;
        this.header = header;
        this.footer = text;
        this.owner = content;
        this.text = footer;
        this.content = onToggleAdmin;
        this.changedFlags = changed;
    }

    /**
     * Fields are filled directly here, and the variant 0 branch passes them back in constructor
     * order.
     */
    public ProductFormSection(SearchResult product, String storeName, Function0<Object> header, Function0<Object> footer, Function1<Object, Object> content, int changed) {
        this.variant = 0;
        this.owner = product;
        this.text = storeName;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // changedArg must be a non-null Integer or the check below throws, and its value
                // is otherwise unused. Only the stored flags with bit 0 set are passed on, so 8
                // becomes 9.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = H.d_2.U(this.changedFlags | 1);
                AccountScreens.ProductDetailContent(
                        (SearchResult) this.owner, (String) this.text,
                        this.header, this.footer,
                        (Function1<Object, Object>) this.content, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached by every variant other than 0.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = H.d_2.U(this.changedFlags | 1);
                AccountScreens.ProfileScreen(
                        this.header, this.footer,
                        (Function0<Object>) this.owner, (Function0<Object>) this.text,
                        (AuthRepository) this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
