package be.altavo.deadbolt.scala

import javax.inject.{Inject, Singleton}

import be.altavo.deadbolt.scala.models.PatternType
import play.api.Configuration

import scala.concurrent.Await
import scala.concurrent.duration._

/** The checks behind the Scala views. */
@Singleton
class ViewSupport @Inject()(configuration: Configuration) {

  private val timeoutMillis = configuration.getOptional[Long]("altavo.scala.view-timeout").getOrElse(1000L)

  val defaultTimeout: () => Long = () => timeoutMillis

  /** Whether the request's subject matches `value`, flipped by `invert`; a CUSTOM answer slower than `timeout` ms throws. */
  def pattern[A](value: String, patternType: PatternType, meta: Option[Any], invert: Boolean, handler: DeadboltHandler, timeout: Long)
                (implicit request: AuthenticatedRequest[A]): Boolean = {
    val permissions = request.subject.toList.flatMap(_.permissions).map(_.value)
    val matched = patternType match {
      case PatternType.EQUALITY => permissions.contains(value)
      case PatternType.REGEX => permissions.exists(_.matches(value))
      case PatternType.CUSTOM => Await.result(handler.checkPattern(value, meta, request), timeout.millis)
    }
    matched != invert
  }
}
