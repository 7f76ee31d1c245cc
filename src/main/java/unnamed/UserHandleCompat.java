/*
 * Builds a UserHandle for a uid. From API 24 it calls the public platform method. Below that it
 * reflects on UserHandle's getUserId(int) method and int constructor, caching each in a static
 * field after the first lookup and making it accessible. Reflection failures surface as the
 * matching linkage Error with the original as cause, and an exception thrown inside the invoked
 * member is wrapped in a RuntimeException.
 */
package unnamed;

import android.os.Build;
import android.os.UserHandle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class UserHandleCompat {
    @Nullable
    public static Method userIdMethod;
    @Nullable
    public static Constructor<UserHandle> userHandleConstructor;

    @RequiresApi(24)
    public static class Api24Impl {
        private Api24Impl() {
        }

        @NonNull
        public static UserHandle getUserHandleForUid(int uid) {
            return UserHandle.getUserHandleForUid(uid);
        }
    }

    @NonNull
    public static UserHandle createUserHandle(int uid) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.getUserHandleForUid(uid);
        }
        try {
            // getUserId is called as a static method, so the target is null; its result, not the
            // raw uid, goes to the constructor.
            Integer userId = (Integer) getUserIdMethod().invoke(null, Integer.valueOf(uid));
            return getUserHandleConstructor().newInstance(userId);
        } catch (IllegalAccessException e) {
            IllegalAccessError error = new IllegalAccessError();
            error.initCause(e);
            throw error;
        } catch (InstantiationException e) {
            InstantiationError error = new InstantiationError();
            error.initCause(e);
            throw error;
        } catch (NoSuchMethodException e) {
            NoSuchMethodError error = new NoSuchMethodError();
            error.initCause(e);
            throw error;
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static Method getUserIdMethod() throws NoSuchMethodException {
        // The cache is not synchronized, so concurrent first calls may each look up and store the
        // Method.
        if (userIdMethod == null) {
            Method declaredMethod = UserHandle.class.getDeclaredMethod("getUserId", Integer.TYPE);
            userIdMethod = declaredMethod;
            declaredMethod.setAccessible(true);
        }
        return userIdMethod;
    }

    public static Constructor<UserHandle> getUserHandleConstructor() throws NoSuchMethodException {
        if (userHandleConstructor == null) {
            Constructor<UserHandle> declaredConstructor = UserHandle.class.getDeclaredConstructor(Integer.TYPE);
            userHandleConstructor = declaredConstructor;
            declaredConstructor.setAccessible(true);
        }
        return userHandleConstructor;
    }
}
