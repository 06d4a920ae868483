/*
 * Starts a Play application that replaces both handler caches, renders each Java and Scala view
 * once and prints each trimmed body. The Java handler answers with a subject whose role names are
 * the arguments. The Scala request carries the same names as permissions, so both kinds of view
 * judge the same names. The thread's Http.Context has to be set before rendering, because the Java
 * checks pass Http.Context.current to the handler. The application is stopped in the finally block
 * even when rendering throws.
 */
package be.altavo.deadbolt.example

import java.util.Optional
import java.util.concurrent.CompletableFuture

import be.altavo.deadbolt.java.views.html.{restrict, restrictOr, subjectNotPresentOr}
import be.altavo.deadbolt.java.{models => javaModels, DeadboltHandler => JavaHandler, HandlerCache => JavaHandlerCache}
import be.altavo.deadbolt.scala.models.{Permission, PatternType, Subject}
import be.altavo.deadbolt.scala.views.html.pattern
import be.altavo.deadbolt.scala.{AuthenticatedRequest, DeadboltHandler, HandlerCache}
import play.api.Play
import play.api.inject.bind
import play.api.inject.guice.GuiceApplicationBuilder
import play.core.j.JavaContextComponents
import play.mvc.Http
import play.twirl.api.Html

import scala.collection.JavaConverters._
import scala.concurrent.Future

/** Renders every view for a subject whose roles and permissions are the arguments; no arguments, no subject. */
object Example {
  def main(args: Array[String]): Unit = {
    val javaSubject: Optional[javaModels.Subject] = if (args.isEmpty) Optional.empty() else Optional.of(new javaModels.Subject {
      def getRoles = args.toSeq.map(name => new javaModels.Role { def getName = name }).asJava
    })
    // Ignores the context and returns an already completed future, so the Java views' timeout is
    // never reached.
    val javaHandler: JavaHandler = _ => CompletableFuture.completedFuture(javaSubject)
    // CUSTOM: the subject holds at least `meta` permissions that start with `value`.
    val scalaHandler = new DeadboltHandler {
      // With no meta the threshold is 1; a meta that is not an Int makes the cast throw. With
      // arguments editor and editing, two permissions start with edit, which meets a meta of 2.
      def checkPattern[A](value: String, meta: Option[Any], request: AuthenticatedRequest[A]) = Future.successful(
        request.subject.exists(_.permissions.count(_.value.startsWith(value)) >= meta.fold(1)(_.asInstanceOf[Int])))
    }
    // The overrides make the views' injector lookups of either handler cache return the handlers
    // above.
    val app = new GuiceApplicationBuilder()
      .configure("play.allowGlobalApplication" -> true)
      .overrides(bind[JavaHandlerCache].toInstance(new JavaHandlerCache { def get = javaHandler }),
        bind[HandlerCache].toInstance(new HandlerCache { def apply() = scalaHandler }))
      .build()
    Play.start(app)
    try {
      // Must happen before any Java view renders, since the Java subject lookup reads
      // Http.Context.current.
      Http.Context.current.set(new Http.Context(new Http.RequestBuilder(), app.injector.instanceOf[JavaContextComponents]))
      implicit val request: AuthenticatedRequest[Any] = new AuthenticatedRequest(new Http.RequestBuilder().build().asScala,
        if (args.isEmpty) None else Some(Subject(args.toList.map(Permission))))
      // A single role group holding only editor, so the restrict views pass exactly when editor is
      // among the arguments.
      val editors = Seq(Array("editor")).asJava
      // For arguments editor and editing: EQUALITY finds editor, edit.* matches both, CUSTOM
      // counts two, and subjectNotPresentOr shows welcome back.
      Seq(
        "restrict" -> restrict(editors)(Html("editing tools")),
        "restrictOr" -> restrictOr(editors)(Html("edit button"))(Html("read only")),
        "subjectNotPresentOr" -> subjectNotPresentOr()(Html("please log in"))(Html("welcome back")),
        "pattern EQUALITY" -> pattern(value = "editor")(Html("editor permission")),
        "pattern REGEX" -> pattern(value = "edit.*", patternType = PatternType.REGEX)(Html("an edit permission")),
        "pattern CUSTOM" -> pattern(value = "edit", patternType = PatternType.CUSTOM, meta = Some(2))(Html("two edit permissions"))
      ).foreach { case (name, output) => println(s"$name: ${output.body.trim}") }
    } finally Play.stop(app)
  }
}
