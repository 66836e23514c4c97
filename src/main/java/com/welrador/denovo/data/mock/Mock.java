/*
 * Fills new objects with random test data by reflection. create builds an instance, mock walks the
 * fields declared on its class, and setRandomValue picks a value by field type, applying the
 * bounds from MockField, MockListField and MockStringField. Nested objects and list elements go
 * back through internalCreate, so filling follows the object graph recursively. determineType and
 * getType resolve a generic field type to a concrete class. Failures are logged rather than
 * thrown: a failed construction yields null, and a failed field keeps its current value.
 */
package com.welrador.denovo.data.mock;

import android.util.Log;

import com.welrador.denovo.utils.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Mock {

    /**
     * Create new mock instance
     * @param clazz object type
     */
    public static <T>T create(Class<T> clazz){

        try {

            // getConstructor only finds public constructors, so the class needs a public
            // no-argument one; otherwise the exception is logged and null is returned.
            T object = clazz.getConstructor().newInstance();
            mock(object, clazz);

            return object;
        } catch (Exception e) {
            Log.e("Mock", "Create mock failed", e);
            return null;
        }
    }

    private static void mock(Object object, Class<?> clazz) {

        // Only fields declared on clazz itself are filled; inherited fields keep their defaults.
        Field[] fields = clazz.getDeclaredFields();

        for(Field field : fields) {

            // Only MockField's skip flag is read here; the skip flags on MockListField and
            // MockStringField are not consulted.
            if(field.isAnnotationPresent(MockField.class) && field.getAnnotation(MockField.class).skip()) {
                continue;
            }

            setRandomValue(field, object);
        }
    }

    private static void setRandomValue(Field field, Object object){
        try {
            // Makes private fields writable through set.
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }

            // Each type branch sets the field and returns, and a type that matches none falls
            // through to the nested-object case at the end.
            if(field.getType() == Boolean.class || field.getType() == boolean.class) {
                field.set(object, new Random().nextBoolean());
                return;
            }

            if(field.getType() == Integer.class || field.getType() == int.class) {

                Integer randomInt;

                if(field.isAnnotationPresent(MockField.class)){

                    MockField annotation = field.getAnnotation(MockField.class);

                    // Inclusive range: min 2 and max 5 give nextInt(4), which is 0..3, plus 2, so
                    // 2..5.
                    randomInt = new Random().nextInt(annotation.maxLength() - annotation.minLength() + 1) + annotation.minLength();

                }else {
                    randomInt = new Random().nextInt();
                }

                field.set(object, randomInt);
                return;
            }

            if(field.getType() == Double.class || field.getType() == double.class) {

                Double value;

                if(field.isAnnotationPresent(MockField.class)){

                    MockField annotation = field.getAnnotation(MockField.class);

                    // Half-open range: min 1 and max 3 with nextDouble 0.5 give 1 + 0.5 * 2 = 2.0;
                    // the value never reaches max.
                    value = annotation.minLength() + new Random().nextDouble() * (annotation.maxLength() - annotation.minLength());

                }else {
                    value = new Random().nextDouble();
                }

                field.set(object, value);
                return;
            }

            if(field.getType() == String.class) {

                // MockStringField takes precedence over MockField when a field carries both.
                if (field.isAnnotationPresent(MockStringField.class)){

                    MockStringField annotation = field.getAnnotation(MockStringField.class);

                    // The generator is built through internalCreate, so it needs a public
                    // no-argument constructor and its own fields are randomized too.
                    IStringMockGenerator generator = (IStringMockGenerator) internalCreate(annotation.generator());

                    field.set(object, generator.generate());

                    return;
                }else {
                    if(field.isAnnotationPresent(MockField.class)){
                        MockField annotation = field.getAnnotation(MockField.class);

                        Integer length = new Random().nextInt(annotation.maxLength() - annotation.minLength() + 1) + annotation.minLength();

                        field.set(object, StringUtils.randomString(length));
                        return;
                    }

                    // Unannotated strings get a length of 30 to 100: nextInt(71) gives 0..70, plus
                    // 30.
                    field.set(object, StringUtils.randomString(new Random().nextInt(71) + 30));
                    return;
                }

            }

            if(field.getType() == Date.class) {
                // Dates are not random; each one gets the time of the call.
                field.set(object, new Date());
                return;
            }

            if(field.getType() == Long.class || field.getType() == long.class) {

                Long randomInt;

                if(field.isAnnotationPresent(MockField.class)){

                    MockField annotation = field.getAnnotation(MockField.class);

                    // The remainder of nextLong can be negative, so abs is taken first. Example:
                    // min 0 and max 9 give a range of 10, a remainder in -9..9, and a result of
                    // 0..9.
                    randomInt = Math.abs(new Random().nextLong() % (annotation.maxLength() - annotation.minLength() + 1)) + annotation.minLength();

                }else {
                    randomInt = new Random().nextLong();
                }

                field.set(object, randomInt);
                return;
            }

            if(field.getType() == List.class) {

                // get list element type
                Class<?> elementType = determineType(field, object);

                // create list
                List list = new ArrayList();

                if(field.isAnnotationPresent(MockListField.class)) {
                    MockListField annotation = field.getAnnotation(MockListField.class);
                    // Element count is inclusive; with the annotation's defaults (0 and 3) a list
                    // gets zero to three elements.
                    int count = new Random().nextInt(annotation.maxLength() - annotation.minLength() + 1) + annotation.minLength();

                    for (int i = 0; i < count; i++) {
                        // If an element cannot be constructed, internalCreate returns null and
                        // cast passes the null into the list.
                        list.add(elementType.cast(internalCreate(elementType)));
                    }
                } else {
                    // Without MockListField, every list gets exactly three elements.
                    list.add(elementType.cast(internalCreate(elementType)));
                    list.add(elementType.cast(internalCreate(elementType)));
                    list.add(elementType.cast(internalCreate(elementType)));
                }

                field.set(object, list);
                return;
            }

            // Any other type is treated as a nested object and filled recursively.
            field.set(object, internalCreate(determineType(field, object)));

        } catch (IllegalAccessException ex) {
            // Errors are caught per field, so mock carries on with the next field.
            Log.e("Mock", "Catch access exception", ex);
        } catch (InvalidParameterException ex) {
            Log.e("Mock", "Catch invalid parameter exception", ex);
        } catch (Exception ex) {
            Log.e("Mock", "Catch invalid parameter exception", ex);
        }
    }

    /**
     * Holds the result of resolving one field: type is the concrete type once known, and name is
     * the type variable still being tracked when type is null.
     */
    protected static class TypeInfo {
        Type type;
        Type name;

        public TypeInfo(Type type, Type name) {
            this.type = type;
            this.name = name;
        }
    }

    /**
     * Uses the runtime class of instance rather than the field's declaring class, so a type
     * variable can be resolved through that class's generic superclass.
     */
    public static Class<?> determineType(Field f, Object instance) {
        Class classContainingField = instance.getClass();
        return (Class) getType(classContainingField, f).type;
    }

    /**
     * For a type-variable field, this climbs the superclass chain until it reaches the field's
     * declaring class, then on the way back maps the variable to the actual type argument of each
     * extends clause. Example: Box<T> declares T item and IntBox extends Box<Integer>; T is index
     * 0 of Box's parameters, so the result is Integer.
     */
    private static TypeInfo getType(Class<?> c, Field f) {
        TypeInfo typeInfo = new TypeInfo(null, null);

        if (f.getGenericType() instanceof TypeVariable) // which means field type is generic
        {
            TypeVariable tVar = (TypeVariable) f.getGenericType(); // type variable of the field
            Class superClass = c.getSuperclass(); // type of super class
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                ParameterizedType type = (ParameterizedType) c.getGenericSuperclass();
                TypeVariable[] typeParams = superClass.getTypeParameters(); // parameter type of super class
                if (!Object.class.equals(type)) {
                    // The field is declared directly in the superclass, so the variable's name is
                    // recorded here and the type is resolved just below.
                    if (f.getDeclaringClass().equals(superClass)) {
                        typeInfo.name = tVar;
                        typeInfo.type = null; // represents T. typeInfo.name should be used at next level of recursion
                    } else
                        typeInfo = getType(superClass, f);  // type not decided yet, scan upper classes
                }

                if (typeInfo.type == null || (typeInfo.type instanceof TypeVariable)) {
                    for (int i = 0; i < superClass.getTypeParameters().length; i++) {
                        TypeVariable t = typeParams[i]; // type parameter of the super class
                        // Finds the tracked variable's position among the superclass parameters
                        // and takes the argument at that position from c's extends clause.
                        if (typeInfo.name.equals(t)) {
                            typeInfo.type = type.getActualTypeArguments()[i];
                            // When that argument is itself a type variable, it is matched by name
                            // to this class's own parameter, so the next level down can keep
                            // resolving it.
                            TypeVariable[] typeParams1 = c.getTypeParameters(); // type parameters of this class
                            if (typeParams1.length > 0) {
                                for (TypeVariable tt : typeParams1)
                                    if ((typeInfo.type instanceof TypeVariable ? (TypeVariable) typeInfo.type : t).getName().equals(tt.getName())) {
                                        typeInfo.name = tt;
                                        break;
                                    }
                            }
                            break;
                        }
                    }
                }
            }
        } else if (f.getGenericType() instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) f.getGenericType();
            // Only the first type argument is taken, which for List<Foo> is the element type Foo.
            typeInfo.type = type.getActualTypeArguments()[0];
        } else {
            // Non-generic fields resolve to their declared type directly.
            typeInfo.type = f.getGenericType();
        }
        return typeInfo;
    }

    /**
     * Create new mock instance
     * @param clazz object type
     */
    private static Object internalCreate(Class<?> clazz){

        try {

            // Works the same way as create but is untyped; it is used for nested objects, list
            // elements and string generators.
            Object object = clazz.getConstructor().newInstance();
            mock(object, clazz);

            return object;
        } catch (Exception e) {
            Log.e("Mock", "Create mock failed", e);
            return null;
        }
    }
}
