package be.altavo.deadbolt.java

import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import javax.inject.{Inject, Singleton}

import be.altavo.deadbolt.java.models.Subject
import play.api.Configuration
import play.mvc.Http

import scala.collection.JavaConverters._

/** The checks behind the Java views; `content` is taken as the views pass it and not needed here. */
@Singleton
class ViewSupport @Inject()(configuration: Configuration) {

  private val timeoutMillis: java.lang.Long = configuration.getOptional[Long]("altavo.java.view-timeout").getOrElse[Long](1000L)

  val defaultTimeout: Supplier[java.lang.Long] = () => timeoutMillis

  /** True when the subject holds every role of at least one group of `roles`. */
  def viewRestrict(roles: java.util.List[Array[String]], handler: DeadboltHandler, content: Optional[String], timeout: Long): Boolean =
    subject(handler, timeout).exists { subject =>
      val held = subject.getRoles.asScala.map(_.getName).toSet
      roles.asScala.exists(_.forall(held))
    }

  def viewSubjectNotPresent(handler: DeadboltHandler, content: Optional[String], timeout: Long): Boolean =
    subject(handler, timeout).isEmpty

  /** Throws a TimeoutException when the handler takes longer than `timeout` ms. */
  private def subject(handler: DeadboltHandler, timeout: Long): Option[Subject] =
    Option(handler.getSubject(Http.Context.current()).toCompletableFuture.get(timeout, TimeUnit.MILLISECONDS).orElse(null))
}
