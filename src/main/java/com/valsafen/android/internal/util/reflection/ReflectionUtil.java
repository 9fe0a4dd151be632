/*
 * Static helpers that look up classes, fields and methods by name through Java reflection and turn
 * each checked reflection failure into a ReflectionException. String-based class lookups go
 * through getClassForName, which caches loaded classes in classMap for later calls. Field helpers
 * make the found field accessible before reading or writing it. Method helpers take parameter
 * types either from the runtime classes of the arguments or from caller-supplied Class/value
 * pairs, then make the declared method accessible and invoke it.
 */
package com.valsafen.android.internal.util.reflection;

import android.util.Pair;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ReflectionUtil {

    /**
     * Maps class names to loaded classes and is shared by all threads; the synchronized wrapper
     * makes each single get or put atomic, but not the check-then-put sequence in getClassForName.
     */
    private static Map<String, Class> classMap =
            Collections.synchronizedMap(new HashMap<String, Class>());

    public static Class getClassForName(String className) throws ReflectionException {

        try {
            if (classMap.containsKey(className)) {
                Class clazz = classMap.get(className);

                if (clazz != null) {
                    return clazz;
                }
            }

            // On a cache miss two threads may both load the class here; the later put stores the
            // same Class again.
            Class clazz = Class.forName(className);
            classMap.put(className, clazz);
            return clazz;
        } catch (ClassNotFoundException e) {
            throw new ReflectionException("Cannot find class " +  className, e);
        }
    }

    public static Object getFieldValue(Object object, String fieldName) throws ReflectionException {
        // Searches the object's own class and then each superclass, so a private field declared in
        // a parent is found too.
        Field field = getFirstPrivateField(object.getClass(), fieldName);
        return getFieldValue(object, field);
    }

    public static Object getFieldValue(Object object, Field field) throws ReflectionException {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            // object is null when a static field is read, so the message then names the declaring
            // class instead of the object's class.
            throw new ReflectionException("Cannot get field value " +  field + ", on object " + (object == null ? field.getDeclaringClass() : object.getClass()).getCanonicalName(), e);
        }
    }

    /**
     * Despite the name, a declared field of any visibility matches; when a subclass hides a parent
     * field of the same name, the subclass's field is returned because the walk starts at clazz.
     */
    public static Field getFirstPrivateField(Class clazz, String fieldName) throws ReflectionException {
        Class currentClass = clazz;
        while (currentClass != null) {
            try {
                Field field = currentClass.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                currentClass = currentClass.getSuperclass();
            }
        }

        throw new ReflectionException("Cannot find private field " +  fieldName + " in class " + clazz.getCanonicalName());
    }

    public static Object getStaticField(String className, String fieldName) throws ReflectionException {
        return getStaticField(getClassForName(className), fieldName);
    }

    public static Object getStaticField(Class clazz, String fieldName) throws ReflectionException {
        try {
            // getField finds only public fields, declared or inherited; null is passed as the
            // target because a static field needs no instance.
            return getFieldValue(null, clazz.getField(fieldName));
        } catch (NoSuchFieldException e) {
            throw new ReflectionException("Cannot get field " + fieldName + " from class " + clazz, e);
        }
    }

    public static Object callStaticMethod(Class clazz, String methodName, Object... args) throws ReflectionException {

        Class[] paramTypes;
        // args is null only when a caller passes an explicit null array, and getDeclaredMethod
        // treats null parameter types as no parameters; a call with no varargs passes an empty
        // array instead.
        if (args == null) {
            paramTypes = null;
        } else {
            paramTypes = new Class[args.length];
            for (int i=0;i < args.length;i++) {
                // Each argument must be non-null, and the method's declared parameter types must
                // equal these runtime classes exactly; an Integer argument, for example, does not
                // match an int parameter.
                paramTypes[i] = args[i].getClass();
            }
        }

        try {
            // Only methods declared on clazz itself are searched, not inherited ones;
            // setAccessible allows private methods to be invoked.
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (NoSuchMethodException e) {
            throw new ReflectionException("There is no such " + methodName + " method in " +
                    clazz.getCanonicalName());
        } catch (InvocationTargetException e) {
            throw new ReflectionException("Exception happend in " + methodName +
                    " method in " + clazz.getCanonicalName() + ". " + e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new ReflectionException("Cannot get access to " + methodName +
                    " method in " + clazz.getCanonicalName() + ". " + e.getMessage(), e);
        }
    }

    public static Object callStaticMethod(String className, String methodName, Object... args) throws ReflectionException {

        return callStaticMethod(getClassForName(className), methodName, args);
    }

    /**
     * Lets the caller state each parameter type explicitly, which is needed when the declared type
     * is a primitive, an interface or a supertype of the value, or when a value is null.
     */
    public static Object callMethod(Object obj, String methodName, Pair<Class, Object>... args) throws ReflectionException {

        Class[] paramTypes;
        Object[] params;
        if (args == null) {
            paramTypes = null;
            params = null;
        } else {
            paramTypes = new Class[args.length];
            params = new Object[args.length];
            for (int i=0;i < args.length;i++) {
                Pair<Class, Object> arg = args[i];
                paramTypes[i] = arg.first;
                params[i] = arg.second;
            }
        }

        return callMethodWithParamsOnObject(obj, methodName, paramTypes, params);
    }

    public static Object callMethod(Object obj, String methodName, Object... args) throws ReflectionException {

        Class[] paramTypes;
        if (args == null) {
            paramTypes = null;
        } else {
            paramTypes = new Class[args.length];
            for (int i=0;i < args.length;i++) {
                paramTypes[i] = args[i].getClass();
            }
        }

        return callMethodWithParamsOnObject(obj, methodName, paramTypes, args);
    }

    private static Object callMethodWithParamsOnObject(Object obj, String methodName, Class[] paramTypes, Object[] params) throws ReflectionException {
        try {
            // Looks only at methods declared by the object's runtime class, so a method inherited
            // from a superclass is not found.
            Method method = obj.getClass().getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(obj, params);
        } catch (NoSuchMethodException e) {
            throw new ReflectionException("There is no such " + methodName + " method in " +
                    obj.getClass().getCanonicalName());
        } catch (InvocationTargetException e) {
            throw new ReflectionException("Exception happend in " + methodName +
                    " method in " + obj.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new ReflectionException("Cannot get access to " + methodName +
                    " method in " + obj.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        }
    }

    public static Object callFirstMethod(Object obj, String methodName, Object... args) throws ReflectionException {

        try {
            // Takes the first method whose name matches and ignores parameter types;
            // getDeclaredMethods returns methods in no particular order, so with overloads the
            // chosen method is not fixed. An argument mismatch surfaces as an
            // IllegalArgumentException from invoke, which is not wrapped.
            for (Method method : obj.getClass().getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method.invoke(obj, args);
                }
            }

            throw new ReflectionException("There is no such " + methodName + " method in " +
                    obj.getClass().getCanonicalName());
        } catch (InvocationTargetException e) {
            throw new ReflectionException("Exception happend in " + methodName +
                    " method in " + obj.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new ReflectionException("Cannot get access to " + methodName +
                    " method in " + obj.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        }
    }

    public static void setFieldValue(Object object, Field field, Object newValue) throws ReflectionException {
        try {
            field.set(object, newValue);
        } catch (IllegalAccessException e) {
            throw new ReflectionException("Cannot set field value " +  field + ", on object " + object.getClass().getCanonicalName(), e);
        }
    }

    public static void setFieldValue(Object object, String fieldName, Object newValue) throws ReflectionException {
        try {
            // Unlike getFieldValue by name, this finds only public fields, declared or inherited,
            // through getField.
            Field field = object.getClass().getField(fieldName);
            field.setAccessible(true);
            setFieldValue(object, field, newValue);
        } catch (NoSuchFieldException e) {
            throw new ReflectionException("Cannot find field  " + fieldName + ", on object " + object.getClass().getCanonicalName(), e);
        }
    }

}
