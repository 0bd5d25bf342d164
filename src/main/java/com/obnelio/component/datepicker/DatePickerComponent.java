/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.obnelio.component.datepicker;

public class DatePickerComponent {
}
