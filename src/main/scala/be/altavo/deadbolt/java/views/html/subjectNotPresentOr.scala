/*
 * Chooses one of two HTML fragments based on a Deadbolt "subject not present" check. apply passes
 * handler, content and the supplied timeout to viewSupport.viewSubjectNotPresent and shows body
 * when it returns true, alternativeBody otherwise. render and f forward their arguments to apply.
 */
package be.altavo.deadbolt.java.views.html

import java.util.function.Supplier

import be.altavo.deadbolt.java.{DeadboltHandler, ViewAccessPoint}
import play.api.Play.current
import play.twirl.api._

import ViewAccessPoint.Implicits._

object subjectNotPresentOr_Scope0 {
import play.twirl.api.TemplateMagic._

object subjectNotPresentOr_Scope1 {
class subjectNotPresentOr extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template5[DeadboltHandler,java.util.Optional[String],Supplier[java.lang.Long],Html,Html,play.twirl.api.HtmlFormat.Appendable] {

    /**
     * Both bodies are by-name, so only the branch picked is evaluated. timeout.get() is called
     * once, when the check runs.
     */
    def apply(handler: DeadboltHandler = handlerCache.get(),
             content: java.util.Optional[String] = java.util.Optional.empty(),
             timeout: Supplier[java.lang.Long] = viewSupport.defaultTimeout)(body: => Html)(alternativeBody: => Html):play.twirl.api.HtmlFormat.Appendable = {
        _display_ {
            {


Seq[Any](format.raw("""

"""),_display_(if(viewSupport.viewSubjectNotPresent(handler, content, timeout.get())) {_display_(Seq[Any](format.raw("""
    """),_display_(body),format.raw("""
""")))} else {_display_(Seq[Any](format.raw("""
    """),_display_(alternativeBody),format.raw("""
""")))}),format.raw("""
"""))}
        }
    }

    // Here both Html values are built before apply runs, even the one that is not shown.
    def render(handler:DeadboltHandler,content:java.util.Optional[String],timeout:Supplier[java.lang.Long],body:Html,alternativeBody:Html): play.twirl.api.HtmlFormat.Appendable = apply(handler,content,timeout)(body)(alternativeBody)

    def f:((DeadboltHandler,java.util.Optional[String],Supplier[java.lang.Long]) => (=> Html) => (=> Html) => play.twirl.api.HtmlFormat.Appendable) = (handler,content,timeout) => (body) => (alternativeBody) => apply(handler,content,timeout)(body)(alternativeBody)

    def ref: this.type = this

}
}

}

/**
 * Singleton instance through which the template is called.
 */
object subjectNotPresentOr extends subjectNotPresentOr_Scope0.subjectNotPresentOr_Scope1.subjectNotPresentOr
