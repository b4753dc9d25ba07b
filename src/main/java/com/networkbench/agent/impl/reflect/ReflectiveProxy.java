/*
 * Wraps a delegate object and calls its methods by reflection, either by name with the method
 * chosen to fit the runtime arguments, or through an Invoker bound once to a method of
 * targetClass. Each call that returns normally is passed with its arguments and result to the
 * optional ProxyHandler. Runtime exceptions pass through unchanged, while checked ones, including
 * exceptions thrown by the called method, arrive wrapped in ReflectionException.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectiveProxy
{
  /**
   * Invoker resolves its methods on this class and lookup errors name it, but the methods found
   * are still invoked on delegate.
   */
  private final Class<?> targetClass;
  private final Object target;
  /**
   * The object every reflective call runs on.
   */
  private final Object delegate;
  private final ProxyHandler handler;

  static
  {
    ELibrary.getLibrary().i1("MTkxOQ==");
  }

  public ReflectiveProxy(Object target, Class<?> targetClass, Object delegate, ProxyHandler handler)
  {
    this.target = target;
    this.targetClass = targetClass;
    this.delegate = delegate;
    this.handler = handler;
  }

  /**
   * Builds the delegate from the class named targetClassName through its no-argument constructor,
   * which may be private.
   */
  public ReflectiveProxy(Object target, Class<?> targetClass, String targetClassName, ProxyHandler handler)
  {
    try {
      this.target = target;
      this.targetClass = targetClass;
      Class<?> delegateClass = Class.forName(targetClassName);
      Constructor<?> constructor = delegateClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      this.delegate = constructor.newInstance();
      this.handler = handler;
    }
    catch (RuntimeException e)
    {
      // Runtime exceptions are rethrown as they are; only checked ones such as
      // ClassNotFoundException or InstantiationException get wrapped.
      throw e;
    }
    catch (Exception e)
    {
      throw new ReflectionException("Could not make delegate object", e);
    }
  }

  public Object getTarget()
  {
    return this.target;
  }

  /**
   * Calls the method on the delegate and tells the handler of the call and its result.
   */
  private Object invokeMethod(Method method, Object[] args)
  {
    try {
      // setAccessible lets private methods run. The handler is told only after invoke returns
      // normally, so a call that throws is never reported; an exception from the called method
      // comes as InvocationTargetException and is wrapped below.
      method.setAccessible(true);
      Object result = method.invoke(this.delegate, args);
      if (this.handler != null) {
        this.handler.onInvoke(method, args, result);
      }
      return result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new ReflectionException(e);
    }
  }

  /**
   * The delegate's method of this name whose parameters take the arguments.
   */
  private Method findMethod(String name, Object[] args) throws NoSuchMethodException
  {
    // Walks from the delegate's own class up through its superclasses; the first level with a
    // fitting method wins, so a subclass method hides a superclass one. Interfaces are not
    // searched.
    for (Class<?> c = this.delegate.getClass(); c != null; c = c.getSuperclass()) {
      try {
        return lookupMethod(c, name, args);
      }
      catch (NoSuchMethodException e)
      {
      }
    }
    throw new NoSuchMethodException(getTargetName() + "." + name);
  }

  private Method lookupMethod(Class<?> c, String name, Object[] args) throws NoSuchMethodException
  {
    // When several overloads fit, whichever getDeclaredMethods lists first is chosen, and that
    // order is not fixed.
    for (Method method : c.getDeclaredMethods()) {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(name) && types.length == args.length) {
        boolean fits = true;
        for (int i = 0; i < types.length && fits; i++) {
          // A null argument fits any reference parameter but no primitive one; otherwise the
          // argument must be an instance of the parameter type, with primitives boxed first. An
          // Integer fits an int parameter but not a long one, since no widening is done.
          fits = args[i] == null ? !types[i].isPrimitive() : resolveType(types[i]).isInstance(args[i]);
        }
        if (fits) {
          return method;
        }
      }
    }
    throw new NoSuchMethodException(c.getName() + "." + name);
  }

  private Method lookupMethod(String name, Object[] args) throws NoSuchMethodException
  {
    return lookupMethod(this.targetClass, name, args);
  }

  /**
   * A primitive type as its wrapper class, so an argument's class can be checked against it.
   */
  private Class<?> resolveType(Class<?> type)
  {
    // void.class is the only primitive not listed below, so it is the only one that reaches the
    // final return.
    if (!type.isPrimitive()) {
      return type;
    }
    if (type == int.class) {
      return Integer.class;
    }
    if (type == long.class) {
      return Long.class;
    }
    if (type == boolean.class) {
      return Boolean.class;
    }
    if (type == double.class) {
      return Double.class;
    }
    if (type == float.class) {
      return Float.class;
    }
    if (type == short.class) {
      return Short.class;
    }
    if (type == byte.class) {
      return Byte.class;
    }
    if (type == char.class) {
      return Character.class;
    }
    return Void.class;
  }

  public Invoker getInvoker(String methodName, Class<?>[] parameterTypes)
  {
    return new Invoker(methodName, parameterTypes);
  }

  /**
   * args[0] names the method; the rest are its arguments.
   */
  @SuppressWarnings("unchecked")
  public final <T> T invoke(Object[] args)
  {
    // An empty args array fails here. For args {"setSize", 5}, rest is {5}, so a one-parameter
    // setSize taking int or Integer is sought and called with 5.
    String name = (String) args[0];
    Object[] rest = java.util.Arrays.copyOfRange(args, 1, args.length);
    try {
      return (T) invokeMethod(findMethod(name, rest), rest);
    }
    catch (NoSuchMethodException e)
    {
      throw new ReflectionException(e);
    }
  }

  /**
   * Sets source's field of type clazz to value.
   */
  private void setFieldValue(Class<?> clazz, Object source, Object value) throws Exception
  {
    FieldUtils.setFieldValue(FieldUtils.findField(source.getClass(), clazz), source, value);
  }

  private String getTargetName()
  {
    return this.targetClass.getName();
  }

  /**
   * Binds one method of targetClass, found once by exact name and parameter types, and runs it on
   * the enclosing proxy's delegate on each invoke.
   */
  public class Invoker
  {
    private final Method method;

    static
    {
      ELibrary.getLibrary().i1("MTkxOA==");
    }

    public Invoker(String methodName, Class<?>[] parameterTypes)
    {
      try {
        // getDeclaredMethod looks only at targetClass itself, not its superclasses; a missing
        // method becomes ReflectionException when the Invoker is built.
        this.method = ReflectiveProxy.this.targetClass.getDeclaredMethod(methodName, parameterTypes);
      }
      catch (RuntimeException re)
      {
        throw re;
      }
      catch (Exception re)
      {
        throw new ReflectionException(re);
      }
    }

    public <T> T invoke(Object[] args)
    {
      return (T) ReflectiveProxy.this.invokeMethod(this.method, args);
    }
  }
}
