/*
 * Wraps a Kotlin function as a lifecycle Observer, forwarding each changed value straight to that
 * function.
 */
package com.welleren.vcpatient.appointment.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
  /**
   * Equal to any Observer that is also a FunctionAdapter whose delegate equals this function;
   * hashCode uses the same delegate so the two agree.
   */
  public override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
      && getFunctionDelegate() == other.getFunctionDelegate()

  public override fun getFunctionDelegate(): Function<*> = function

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(value: T) {
    function.invoke(value)
  }
}
