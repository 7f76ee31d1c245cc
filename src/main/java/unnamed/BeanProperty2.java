/*
 * Gives reflective read and write access to one named property of a bean class. The constructor
 * looks for, in order, a public getter named get plus the capitalised name, a declared one of that
 * name, a public method with the bare name, a declared one with the bare name, and finally a
 * public field. When a getter is found, it also looks for a setter that takes the getter's return
 * type. getValue and setValue use the getter or setter first and fall back to the field, and
 * isReadOnly is true only when neither a setter nor a field was resolved.
 */
package unnamed;

import android.util.NoSuchPropertyException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BeanProperty2<T, V> extends BeanProperty<T, V> {

    public static final String GET_PREFIX = "get";
    public static final String SET_PREFIX = "set";
    public static final String EMPTY_PREFIX = "";

    /**
     * Non-null whenever a getter was found; in that case field stays null even if a matching field
     * exists.
     */
    public Method getterMethod;
    public Method setterMethod;
    /**
     * Set only when no getter of either name exists, so field access and getter access never both
     * apply to one instance.
     */
    public Field field;

    public BeanProperty2(Class<T> beanClass, Class<V> propertyType, String propertyName) {
        super(propertyType, propertyName);

        // For example, "width" gives "Width", so getWidth is tried first; an empty name makes
        // charAt(0) throw StringIndexOutOfBoundsException.
        String suffix = Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
        String getterMethodName = GET_PREFIX + suffix;
        try {
            try {
                // try to find public getter method
                getterMethod = beanClass.getMethod(getterMethodName);
            } catch (NoSuchMethodException ignored) {
                try {
                    // try to find private getter method
                    getterMethod = beanClass.getDeclaredMethod(getterMethodName);
                    // setAccessible(true) lets invoke reach a non-public getter without an
                    // IllegalAccessException.
                    getterMethod.setAccessible(true);
                } catch (NoSuchMethodException ignored1) {
                    try {
                        // try to find public getter without 'get' prefix
                        getterMethodName = EMPTY_PREFIX + propertyName;
                        getterMethod = beanClass.getMethod(getterMethodName);
                    } catch (NoSuchMethodException ignored2) {
                        try {
                            // try to find private getter without 'get' prefix
                            getterMethod = beanClass.getDeclaredMethod(getterMethodName);
                            getterMethod.setAccessible(true);
                        } catch (NoSuchMethodException ignored3) {
                            // try to find field
                            field = beanClass.getField(propertyName);
                            Class type = field.getType();
                            if (isTypeCompatible(propertyType, type)) {
                                // A field match returns here without any setter lookup, so
                                // setValue will write the field directly.
                                return;
                            } else {
                                throw new NoSuchPropertyException(
                                        "Underlying type ("
                                                + type
                                                + ") does not match Property type ("
                                                + propertyType
                                                + ")");
                            }
                        }
                    }
                }
            }
            // found the method, check for compatible return type
            Class retType = getterMethod.getReturnType();
            // The getter's type must equal propertyType or be its primitive; a getter returning
            // int is accepted for Integer, but one returning long is not.
            if (isTypeCompatible(propertyType, retType)) {
                // try to find setter
                String setterMethodName = SET_PREFIX + suffix;
                try {
                    try {
                        // The setter must take exactly the getter's return type; the declared
                        // lookup runs first so that a private setter on this class is found.
                        setterMethod = beanClass.getDeclaredMethod(setterMethodName, retType);
                    } catch (NoSuchMethodException ignored1) {
                        // try to find public setter, also one inherited from a superclass
                        setterMethod = beanClass.getMethod(setterMethodName, retType);
                    }
                    // If neither lookup finds a setter, setterMethod stays null and, because field
                    // is also null on this path, isReadOnly returns true.
                    setterMethod.setAccessible(true);
                } catch (NoSuchMethodException ignored) {
                    // read-only property
                }
            } else {
                throw new NoSuchPropertyException(
                        "Underlying type ("
                                + retType
                                + ") does not match Property type ("
                                + propertyType
                                + ")");
            }
        } catch (NoSuchFieldException ignored) {
            throw new NoSuchPropertyException(
                    "No accessor method or field found for property with name " + propertyName);
        }
    }

    @Override
    public V getValue(T bean) {
        if (getterMethod != null) {
            try {
                // An InvocationTargetException is unwrapped, so the getter's own exception becomes
                // the cause of the RuntimeException.
                return (V) getterMethod.invoke(bean);
            } catch (IllegalAccessException ignored) {
                throw new AssertionError();
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        } else if (field != null) {
            try {
                return (V) field.get(bean);
            } catch (IllegalAccessException ignored) {
                throw new AssertionError();
            }
        } else {
            // A finished constructor has either set a getter, set a field or thrown, so this
            // branch is reached only when both are null.
            throw new AssertionError();
        }
    }

    @Override
    public boolean isReadOnly() {
        // True only for a getter with no matching setter; a field-backed property is always
        // writable here.
        return setterMethod == null && field == null;
    }

    @Override
    public void setValue(T bean, V value) {
        if (setterMethod != null) {
            try {
                setterMethod.invoke(bean, value);
            } catch (IllegalAccessException ignored) {
                throw new AssertionError();
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        } else if (field != null) {
            try {
                field.set(bean, value);
            } catch (IllegalAccessException ignored) {
                throw new AssertionError();
            }
        } else {
            // Reached only for a getter-only property, since a field-backed one is written through
            // field.set.
            throw new UnsupportedOperationException("Property " + getName() + " is read-only");
        }
    }

    /**
     * Matches on identity or on a primitive declared type paired with its wrapper as propertyType;
     * the reverse, Integer declared with int.class as propertyType, returns false, and no widening
     * is allowed.
     */
    public final boolean isTypeCompatible(Class<V> propertyType, Class declaredType) {
        if (declaredType == propertyType) {
            return true;
        }
        return declaredType.isPrimitive() && ((declaredType == float.class && propertyType == Float.class)
                || (declaredType == int.class && propertyType == Integer.class)
                || (declaredType == boolean.class && propertyType == Boolean.class)
                || (declaredType == long.class && propertyType == Long.class)
                || (declaredType == double.class && propertyType == Double.class)
                || (declaredType == short.class && propertyType == Short.class)
                || (declaredType == byte.class && propertyType == Byte.class)
                || (declaredType == char.class && propertyType == Character.class));
    }
}
