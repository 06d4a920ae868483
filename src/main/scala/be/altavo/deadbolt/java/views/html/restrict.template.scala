/*
 * Wraps a caller's Html body and emits it only when viewSupport.viewRestrict accepts the given
 * roles, handler, content and timeout; otherwise only the surrounding whitespace is output. render
 * and f forward to apply, and the restrict object is the instance views call.
 */
package be.altavo.deadbolt.java.views.html

import play.mvc.Http.Context.Implicit._

import play.twirl.api.{BaseScalaTemplate, Format, Html}
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import play.api.Play.current
import java.util.Optional
import be.altavo.deadbolt.java.DeadboltHandler
import be.altavo.deadbolt.java.ViewAccessPoint.Implicits._

object restrict_Scope0 {
object restrict_Scope1 {

class restrict extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template5[java.util.List[Array[String]],DeadboltHandler,Optional[String],java.util.function.Supplier[java.lang.Long],Html,play.twirl.api.HtmlFormat.Appendable] {

    /**
     * Only roles is required; the other arguments default to handlerCache.get, an empty content
     * and viewSupport.defaultTimeout. body is by-name, so it is evaluated only when the check
     * passes.
     */
    def apply(roles: java.util.List[Array[String]],
handler: DeadboltHandler = handlerCache.get,
content: Optional[String] = Optional.empty[String],
timeout: java.util.function.Supplier[java.lang.Long] = viewSupport.defaultTimeout)(body: => Html):play.twirl.api.HtmlFormat.Appendable = {
        _display_ {
Seq[Any](format.raw("""

"""),_display_(if(viewSupport.viewRestrict(roles, handler, content, timeout.get)) {_display_(Seq[Any](format.raw("""
    """),_display_(body),format.raw("""
""")))}))}
    }
    
    // Here body arrives as a strict Html value, so it is built before the check runs.
    def render(roles:java.util.List[Array[String]],handler:DeadboltHandler,content:Optional[String],timeout:java.util.function.Supplier[java.lang.Long],body:Html): play.twirl.api.HtmlFormat.Appendable = apply(roles,handler,content,timeout)(body)
    
    def f:((java.util.List[Array[String]],DeadboltHandler,Optional[String],java.util.function.Supplier[java.lang.Long]) => (=> Html) => play.twirl.api.HtmlFormat.Appendable) = (roles,handler,content,timeout) => (body) => apply(roles,handler,content,timeout)(body)
    
    def ref: this.type = this

}
}
}

object restrict extends restrict_Scope0.restrict_Scope1.restrict
