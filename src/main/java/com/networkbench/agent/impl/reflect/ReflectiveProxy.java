package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Wraps a target object and its class together with a delegate and a handler. The delegate is
 * either passed in or created reflectively from a class name.
 */
public class ReflectiveProxy
{
  private final Class<?> targetClass;
  private final Object target;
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
   * The delegate is an instance of the class named by targetClassName, built through its
   * no-argument constructor.
   */
  public ReflectiveProxy(Object target, Class<?> targetClass, String targetClassName, ProxyHandler handler)
  {
    try {
      this.target = target;
      this.targetClass = targetClass;
      Class<?> delegateClass = Class.forName(targetClassName);
      Constructor<?> constructor = delegateClass.getDeclaredConstructor();
      // Lets a private or package-private no-argument constructor be used as well.
      constructor.setAccessible(true);
      this.delegate = constructor.newInstance();
      this.handler = handler;
    }
    catch (RuntimeException e)
    {
      // Unchecked failures, including a SecurityException from setAccessible, keep their own type
      // and are not wrapped.
      throw e;
    }
    catch (Exception e)
    {
      // Checked failures such as a missing class, no no-argument constructor, or an exception
      // thrown by the constructor all surface as ReflectionException.
      throw new ReflectionException("Could not make delegate object", e);
    }
  }

  public Object getTarget()
  {
    return null;
  }

  private Object invokeMethod(Method method, Object[] args)
  {
    return null;
  }

  private Method findMethod(String name, Object[] args) throws NoSuchMethodException
  {
    return null;
  }

  private Method lookupMethod(String name, Object[] args) throws NoSuchMethodException
  {
    return null;
  }

  private Class<?> resolveType(Class<?> type)
  {
    return null;
  }

  public Invoker getInvoker(String methodName, Class<?>[] parameterTypes)
  {
    return null;
  }

  public final <T> T invoke(Object[] args)
  {
    return null;
  }

  private void setFieldValue(Class<?> clazz, Object source, Object value) throws Exception
  {
  }

  private String getTargetName()
  {
    return null;
  }

  /**
   * Bound to its enclosing proxy. The method is resolved once, against that proxy's targetClass.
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
        // getDeclaredMethod sees only methods declared on targetClass itself, at any access level,
        // and not inherited ones. A missing method is wrapped as ReflectionException.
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
      return null;
    }
  }
}
