/*
 * A subject is only its permission values, which pattern checks compare.
 */
package be.altavo.deadbolt.scala.models

case class Subject(permissions: List[Permission])

case class Permission(value: String)
