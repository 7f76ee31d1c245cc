/*
 * Edits a Shader's local matrix: the current matrix is copied into a new Matrix, the block changes
 * it, and only the final setLocalMatrix call applies those changes to the shader.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ShaderTransformKt {
    public static final void transformShader(@NotNull Shader shader, @NotNull Function1<? super Matrix, UnitSingleton> block) {

        Matrix transform = new Matrix();
        shader.getLocalMatrix(transform);
        block.invoke(transform);
        shader.setLocalMatrix(transform);
    }
}
