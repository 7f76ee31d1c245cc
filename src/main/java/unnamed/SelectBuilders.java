/*
 * Builder for registering the clauses of a select: a timeout clause, clauses that yield a value,
 * and clauses that take a parameter, each paired with a block that receives a Continuation2 for
 * result type R. SelectDefaults supplies two bodies: the millisecond timeout forwards to
 * SelectTimeouts.onTimeout, and the parameter-taking clause used without an argument calls
 * onSelectWithArg with null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.DeprecationLevel;

public interface SelectBuilders<R> {
    /**
     * onTimeoutMillis carries the ERROR deprecation level and names onTimeout as its replacement
     * expression.
     */
    @DeprecatedApi(
            level = DeprecationLevel.ERROR,
            message = "Replaced with the same extension function",
            replaceWith = @ReplacementHint(
                    expression = "onTimeout",
                    imports = {"kotlinx.coroutines.selects.onTimeout"}
            )
    )
    @Internal4
    @ExperimentalApi
    void onTimeoutMillis(long timeMillis, @NotNull Function1<? super Continuation2<? super R>, ? extends Object> block);

    void onTimeout(@NotNull Extension timeout, @NotNull Function1<? super Continuation2<? super R>, ? extends Object> block);

    <Q> void onSelectClause(@NotNull SelectClauseWithValue<? extends Q> receiver$contract, @NotNull TwoArgFunction<? super Q, ? super Continuation2<? super R>, ? extends Object> block);

    <P, Q> void onSelectWithTransform(@NotNull SelectClauseWithParam<? super P, ? extends Q> receiver$contract, @NotNull TwoArgFunction<? super Q, ? super Continuation2<? super R>, ? extends Object> block);

    <P, Q> void onSelectWithArg(@NotNull SelectClauseWithParam<? super P, ? extends Q> clause, P arg, @NotNull TwoArgFunction<? super Q, ? super Continuation2<? super R>, ? extends Object> block);

    final class SelectDefaults {
        @DeprecatedApi(
                level = DeprecationLevel.ERROR,
                message = "Replaced with the same extension function",
                replaceWith = @ReplacementHint(
                        expression = "onTimeout",
                        imports = {"kotlinx.coroutines.selects.onTimeout"}
                )
        )
        @Internal4
        @ExperimentalApi
        public static <R> void onTimeoutMillisDefault(@NotNull SelectBuilders<? super R> selectBuilder, long timeoutMillis, @NotNull Function1<? super Continuation2<? super R>, ? extends Object> block) {
            // The default body does no timing itself; SelectTimeouts.onTimeout receives the
            // builder, the delay and the block unchanged.
            SelectTimeouts.onTimeout(selectBuilder, timeoutMillis, block);
        }

        public static <R, P, Q> void onSelectWithDefaultArg(@NotNull SelectBuilders<? super R> selectBuilder, @NotNull SelectClauseWithParam<? super P, ? extends Q> clause, @NotNull TwoArgFunction<? super Q, ? super Continuation2<? super R>, ? extends Object> block) {
            // A clause registered this way receives null as its parameter, so its parameter type P
            // must accept null.
            selectBuilder.onSelectWithArg(clause, null, block);
        }
    }
}
