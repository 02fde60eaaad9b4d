// Stand-in for the Velocity API.
package com.velocitypowered.api.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Plugin {

  String id();

  /**
   * Unlike Velocity's, name through authors have no defaults here.
   */
  String name();

  String version();

  String description();

  String[] authors();
}
