/*
 * Tests the Java restrict, restrictOr and subjectNotPresentOr views against a handler that returns
 * whatever the answer field holds. Before each test a fresh application is started with the
 * handler cache bound to that handler, and a request context is set on the thread, because the
 * Java checks read the current context. Tests that need a subject call holding first; otherwise
 * the answer is an empty subject.
 */
package be.altavo.deadbolt.java

import java.util.Optional
import java.util.concurrent.{CompletableFuture, TimeoutException}

import be.altavo.deadbolt.java.models.{Role, Subject}
import be.altavo.deadbolt.java.views.html.{restrict, restrictOr, subjectNotPresentOr}
import org.junit.Assert.assertEquals
import org.junit.{After, Before, Test}
import play.api.inject.bind
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.{Application, Play}
import play.core.j.JavaContextComponents
import play.mvc.Http
import play.twirl.api.Html

import scala.collection.JavaConverters._

class JavaViewsTest {
  /**
   * Replaced by holding or by a test; the handler returns the value it holds at the moment a view
   * asks.
   */
  private var answer = CompletableFuture.completedFuture(Optional.empty[Subject])
  private val handler: DeadboltHandler = _ => answer
  private var app: Application = _

  @Before def start(): Unit = {
    app = new GuiceApplicationBuilder()
      .configure("play.allowGlobalApplication" -> true)
      .overrides(bind[HandlerCache].toInstance(new HandlerCache { def get = handler }))
      .build()
    Play.start(app)
    Http.Context.current.set(new Http.Context(new Http.RequestBuilder(), app.injector.instanceOf[JavaContextComponents]))
  }

  @After def stop(): Unit = Play.stop(app)

  /**
   * Builds a subject whose roles carry exactly the given names and stores it as the next answer.
   */
  private def holding(names: String*): Unit = answer = CompletableFuture.completedFuture(Optional.of(new Subject {
    def getRoles = names.map(name => new Role { def getName = name }).asJava
  }))

  private def groups(roles: Array[String]*) = roles.asJava

  /**
   * Renders restrictOr with yes for allowed and no for denied, so the result tells which branch
   * ran.
   */
  private def restricted(roles: java.util.List[Array[String]]) = restrictOr(roles)(Html("yes"))(Html("no")).body.trim

  @Test def restrictShowsBodyToSubjectWithRoles(): Unit = {
    holding("admin")
    assertEquals("yes", restrict(groups(Array("admin")))(Html("yes")).body.trim)
  }

  @Test def restrictOrShowsBodyToSubjectWithRoles(): Unit = {
    holding("admin")
    assertEquals("yes", restricted(groups(Array("admin"))))
  }

  @Test def subjectNotPresentOrShowsAlternativeToSubject(): Unit = {
    holding("admin")
    assertEquals("no", subjectNotPresentOr()(Html("yes"))(Html("no")).body.trim)
  }

  @Test def roleGroups(): Unit = {
    // With b and c held, the group a, b fails on a but b, c passes, giving yes; neither a, b nor
    // c, d is fully held, giving no.
    holding("b", "c")
    assertEquals("yes", restricted(groups(Array("a", "b"), Array("b", "c"))))
    assertEquals("no", restricted(groups(Array("a", "b"), Array("c", "d"))))
  }

  @Test def noSubject(): Unit = {
    assertEquals("no", restricted(groups(Array("admin"))))
    // restrict has no alternative, so a denied check renders nothing.
    assertEquals("", restrict(groups(Array("admin")))(Html("yes")).body.trim)
    assertEquals("yes", subjectNotPresentOr()(Html("yes"))(Html("no")).body.trim)
  }

  @Test(expected = classOf[TimeoutException]) def handlerSlowerThanTimeout(): Unit = {
    // This future is never completed, so the get in ViewSupport waits the explicit 50 ms and
    // throws TimeoutException.
    answer = new CompletableFuture
    restrict(groups(Array("admin")), handler, Optional.empty(), () => 50L: java.lang.Long)(Html("yes"))
  }
}
